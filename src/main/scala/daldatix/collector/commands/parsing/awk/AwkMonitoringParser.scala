package daldatix.collector.commands.parsing.awk

import com.daldatix.metrics.{DoubleMetric, Metric}
import daldatix.collector.commands.parsing.{MonitoringParser, MonitoringParserResult}
import daldatix.collector.utils.CollectorFailure

import scala.util.Try

/**
 * Runs the awk code over the device's output. Each printed line "DOUBLE_METRIC: k=v,...,value=N,"
 * becomes a DoubleMetric of the given time with those tags, value aside; other lines are ignored.
 */
class AwkMonitoringParser(awkParser: CollectorAwkParser, code: String) extends MonitoringParser[String] {

  private val DoubleMetricPrefix = "DOUBLE_METRIC:"

  override def parse(data: String, time: Long, dynamicVariables: Map[String, String]): Either[CollectorFailure, MonitoringParserResult] =
    awkParser.run(code, data).flatMap(output => Try {
      output.linesIterator.filter(_.startsWith(DoubleMetricPrefix)).map(line => {
        val fields = line.stripPrefix(DoubleMetricPrefix).trim.split(",").filter(_.nonEmpty)
          .map(field => field.split("=", 2)).map(pair => pair(0) -> pair(1)).toMap
        DoubleMetric(fields - "value", fields("value").toDouble, time): Metric
      }).toSet
    }.toEither.left.map(e => CollectorFailure(s"Bad metric in the awk output: $e")).map(MonitoringParserResult(_, Map())))
}

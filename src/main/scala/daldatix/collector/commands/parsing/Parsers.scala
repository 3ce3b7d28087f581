package daldatix.collector.commands.parsing

import com.daldatix.metrics.Metric
import daldatix.collector.utils.CollectorFailure

/**
 * @param tags the device tags the interrogation found.
 */
case class InterrogationParserResult(tags: Map[String, String], dynamicVariables: Map[String, String])

case class MonitoringParserResult(metrics: Set[Metric], dynamicVariables: Map[String, String])

/**
 * Parses what a device printed for an interrogation step, read at the given time.
 */
trait InterrogationParser[T] {
  def parse(data: T, time: Long, dynamicVariables: Map[String, String]): Either[CollectorFailure, InterrogationParserResult]
}

/**
 * Parses what a device printed for a monitoring step into metrics of the given time.
 */
trait MonitoringParser[T] {
  def parse(data: T, time: Long, dynamicVariables: Map[String, String]): Either[CollectorFailure, MonitoringParserResult]
}

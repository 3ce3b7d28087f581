package daldatix.collector.commands.hardcoded

import com.daldatix.metrics.DoubleMetric
import daldatix.collector.commands.remote.SshOperation
import daldatix.collector.commands.{CollectorInterrogationCommand, CollectorMonitoringCommand}

import java.nio.charset.StandardCharsets.UTF_8
import java.nio.file.{Files, Paths}

/**
 * Plays the collector for the 61K commands: each step's SSH command output is read from the file
 * of that name in the folder given as the first argument, and handed to the step's parser.
 */
object Hardcoded61KExample {

  def main(args: Array[String]): Unit = {
    def deviceOutput(remote: SshOperation) = new String(Files.readAllBytes(Paths.get(args(0), remote.command)), UTF_8)

    new Hardcoded61KCommandsFactory().createCommands().foreach {
      case CollectorInterrogationCommand(metadata, steps) =>
        println(metadata.name)
        steps.foreach(step => println(step.parser.parse(deviceOutput(step.remote), System.currentTimeMillis(), Map())
          .fold(failure => s"  $failure", result => s"  tags: ${result.tags}")))
      case CollectorMonitoringCommand(metadata, steps) =>
        println(metadata.name)
        steps.foreach(step => step.parser.parse(deviceOutput(step.remote), System.currentTimeMillis(), Map()) match {
          case Left(failure) => println(s"  $failure")
          case Right(result) => result.metrics.toSeq
            .map { case DoubleMetric(tags, value, _) => s"  ${tags.toSeq.sorted.map(tag => s"${tag._1}=${tag._2}").mkString(",")}: $value" }.sorted.foreach(println)
        })
    }
  }
}

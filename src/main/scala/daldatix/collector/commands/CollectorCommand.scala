package daldatix.collector.commands

import daldatix.collector.commands.parsing.{InterrogationParser, MonitoringParser}
import daldatix.collector.commands.remote.SshOperation

import scala.concurrent.duration.FiniteDuration

/**
 * A command the collector loads. Each step runs its remote operation on the device and hands the
 * output to its parser.
 */
sealed trait CollectorCommand

/**
 * @param requirements the device tags a device must have for the command to run on it.
 */
case class CollectorInterrogationCommandMetadata(name: String, description: String, requirements: Map[String, String])

case class CollectorInterrogationCommandStep(remote: SshOperation, parser: InterrogationParser[String])

case class CollectorInterrogationCommand(metadata: CollectorInterrogationCommandMetadata, steps: Seq[CollectorInterrogationCommandStep]) extends CollectorCommand

/**
 * @param interval how often the command runs.
 */
case class CollectorMonitoringCommandMetadata(name: String, description: String, requirements: Map[String, String], interval: Option[FiniteDuration])

case class CollectorMonitoringCommandStep(remote: SshOperation, parser: MonitoringParser[String])

case class CollectorMonitoringCommand(metadata: CollectorMonitoringCommandMetadata, steps: Seq[CollectorMonitoringCommandStep]) extends CollectorCommand

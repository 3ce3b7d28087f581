package daldatix.collector.commands.hardcoded

import daldatix.collector.commands.CollectorCommand

/**
 * Builds commands written in code rather than loaded from a definition.
 */
trait HardcodedCommandsFactory {
  def createCommands(): Set[CollectorCommand]
}

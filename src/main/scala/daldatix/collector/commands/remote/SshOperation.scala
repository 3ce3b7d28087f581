package daldatix.collector.commands.remote

/**
 * The shell command that a step runs on the device over SSH.
 */
case class SshOperation(command: String)

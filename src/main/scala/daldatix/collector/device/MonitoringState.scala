/*
 * Three monitoring states; the sealed trait lets the compiler check matches for exhaustiveness.
 */
package daldatix.collector.device

sealed trait MonitoringState
case object StartMonitor extends MonitoringState
case object SuspendMonitor extends MonitoringState
case object StopMonitor extends MonitoringState

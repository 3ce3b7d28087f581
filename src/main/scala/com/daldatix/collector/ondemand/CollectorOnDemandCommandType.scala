/*
 * Defines a closed set of on-demand collector command kinds as case objects, with a companion
 * object giving each one a shorter alias.
 */
package com.daldatix.collector.ondemand

/**
 * Sealed, so every subtype must be declared in this file and the compiler can check pattern
 * matches on it for exhaustiveness.
 */
sealed trait CollectorOnDemandCommandType

object CollectorOnDemandCommandType {
  val Ssh = SshDebugReportCommand
  val BigIpSdk = BigIpSdkDebugReportCommand
  val PanosSdkOp = PanosSdkOpOnDemandCommand
  val PanosSdkShow = PanosSdkShowOnDemandCommand
  val PanosSdkExport = PanosSdkExportOnDemandCommand
}

case object SshDebugReportCommand extends CollectorOnDemandCommandType

case object BigIpSdkDebugReportCommand extends CollectorOnDemandCommandType

case object PanosSdkOpOnDemandCommand extends CollectorOnDemandCommandType

case object PanosSdkShowOnDemandCommand extends CollectorOnDemandCommandType

case object PanosSdkExportOnDemandCommand extends CollectorOnDemandCommandType

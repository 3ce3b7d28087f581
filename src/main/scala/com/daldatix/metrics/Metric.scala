package com.daldatix.metrics

/**
 * Tags that every metric of a device carries.
 */
object GlobalTags {
  val DeviceId = "im.device-id"
}

/**
 * A value sent to the server, named and described by its tags.
 */
trait Metric

object Metric {
  val MetricNameTag = "im.name"
  val MetricTypeTag = "im.metric-type"
}

case class DoubleMetric(tags: Map[String, String], value: Double, time: Long) extends Metric

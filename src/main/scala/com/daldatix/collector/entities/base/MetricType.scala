package com.daldatix.collector.entities.base

/**
 * Values of the metric type tag.
 */
object MetricType {
  val runtime = "runtime"
  val ts = "ts"
}

/**
 * Values of the "im.dstype" tag of a time series.
 */
object TSDataType {
  val gauge = "gauge"
}

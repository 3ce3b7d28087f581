/*
 * Pairs a command result, either a double or a JSON object, with a tag map, and compares and
 * hashes instances by both. The runtime subclass builds a JSON payload holding the device id and
 * one timestamped metric, and copies the name, device and type tags into the tag map. The
 * time-series subclass keeps a double and records its series type and step as tags. withLiveConfig
 * later rebuilds a time-series value from those stored tags.
 */
package com.daldatix.collector.entities.base

import com.daldatix.metrics.{ GlobalTags, Metric }
import org.json4s.JsonAST.{ JObject, JValue }
import org.json4s.JsonDSL._

// defines basic command tasks that return values
sealed trait GenericCommandValue[T] {
  def value: T
}

abstract class GenericCommandLogicUnitValue(
    givenValue: GenericCommandValue[_],
    givenTags: Map[String, String]) {
  val value: GenericCommandValue[_] = givenValue
  val tags: Map[String, String] = givenTags

  /**
   * Both sides' canEqual must accept, so a subclass that narrows canEqual stays symmetric; value
   * compares through the case-class equality of the wrapped result.
   */
  override def equals(other: Any): Boolean = other match {
    case that: GenericCommandLogicUnitValue =>
      (that canEqual this) &&
        value == that.value &&
        tags == that.tags
    case _ => false
  }

  def canEqual(other: Any): Boolean = other.isInstanceOf[GenericCommandLogicUnitValue]

  override def hashCode(): Int = {
    val state = Seq(value, tags)
    // Folds the two field hashes as 31*(31*0+h1)+h2, i.e. 31*h1+h2, using the same fields as
    // equals so equal values hash alike.
    state.map(_.hashCode()).foldLeft(0)((a, b) => 31 * a + b)
  }
}

case class GenericCommandLogicUnitValueList(value: Seq[GenericCommandLogicUnitValue]) extends ListOfLogicUnitValue[GenericCommandLogicUnitValue] with AlsoMeasurement

/**
 * Returns a json holding the device id and a single runtime metric; the metric name, device id and metric type are added to the given tags
 */
class GenericCommandLogicUnitRuntimeValue(value: JObject, deviceId: String, typeTagValue: String, tags: Map[String, String]) extends GenericCommandLogicUnitValue(
  GenericCommandJson(
    (GlobalTags.DeviceId -> deviceId) ~
      ("metrics" -> List(("timestamp" -> System.currentTimeMillis()) ~ (("tags" -> (Metric.MetricNameTag -> typeTagValue) ~ (Metric.MetricTypeTag -> MetricType.runtime))) ~ ("value" -> value)))),
  (tags + (Metric.MetricNameTag -> typeTagValue)) + (GlobalTags.DeviceId -> deviceId) + (Metric.MetricTypeTag -> MetricType.runtime))

/**
 * The fixed tags come after newTags in the merge, so they overwrite any same keys the caller
 * passed.
 */
class GenericCommandLogicUnitTSValue(doubleValue: Double, deviceId: String, typeTagValue: String, newTags: Map[String, String], tsType: String = TSDataType.gauge, step: Int = 60) extends GenericCommandLogicUnitValue(
  GenericCommandDouble(doubleValue),
  newTags ++ Map(Metric.MetricNameTag -> typeTagValue, GlobalTags.DeviceId -> deviceId, Metric.MetricTypeTag -> MetricType.ts, "im.dstype" -> tsType, "im.step" -> step.toString)) {

  /**
   * Reads device id, name, series type and step back from the tags; the constructor always sets
   * these, so each .get finds its key, and a step of "60" parses back to 60.
   */
  def withLiveConfig(displayName: String, displayType: String, identityTags: String): GenericCommandLogicUnitTSValue = {
    return new GenericCommandLogicUnitTSValue(
      doubleValue,
      tags.get(GlobalTags.DeviceId).get,
      tags.get(Metric.MetricNameTag).get,
      tags ++ Map("display-name" -> displayName, "live-config" -> "true", "im.dstype.displayType" -> displayType, "im.identity-tags" -> identityTags),
      tags.get("im.dstype").get,
      tags.get("im.step").get.toInt)
  }
}

// various return value types

/**
 * Use for returning double values
 */
case class GenericCommandDouble(value: Double) extends GenericCommandValue[Double]

/**
 * Returns a json
 */
case class GenericCommandJson(value: JObject) extends GenericCommandValue[JValue]

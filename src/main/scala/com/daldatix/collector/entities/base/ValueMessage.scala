package com.daldatix.collector.entities.base

import com.daldatix.collector.entities.DeviceUID
import com.daldatix.time.TimeSpan

/**
 * Marker trait for messages sent to the server.
 */
trait ServerMessage

/**
 * Both measurement messages satisfy deviceId through their constructor parameter.
 */
trait ValueMessage extends ServerMessage {
  val deviceId: DeviceUID
}

/**
 * A measurement message that carries a Strongly typed LogicUnitValue.
 * @param deviceId the device id.
 * @param value the value.
 * @param deviceEpochTime the time for which the measurement is correct, as said by the device.
 * @param expireAfter the period of time (in milliseconds) for which the measurement is relevant.
 */
case class MeasurementMessage(deviceId: DeviceUID, value: LogicUnitValue, deviceEpochTime: Long, expireAfter: Long) extends ValueMessage

/**
 * A measurement message that carries a list of values instead of a single one.
 * @param deviceId the device id.
 * @param value the value.
 * @param deviceEpochTime the time for which the measurement is correct, as said by the device.
 * @param expireAfter the period of time (in milliseconds) for which the measurement is relevant.
 */
case class GenericMeasurementMessage(deviceId: DeviceUID, value: GenericCommandLogicUnitValueList, deviceEpochTime: Long, expireAfter: Long) extends ValueMessage

/**
 * Adds a TimeSpan overload beside the generated apply, which still takes expireAfter as raw
 * milliseconds, so both call forms build the same message.
 */
object MeasurementMessage {
  // Converts the expiry span to milliseconds
  def apply(deviceId: DeviceUID, value: LogicUnitValue, deviceEpochTime: Long, expireAfter: TimeSpan) =
    // Calls the primary constructor with new so the Long field always holds milliseconds whichever
    // apply was used.
    new MeasurementMessage(deviceId, value, deviceEpochTime, expireAfter.toMilliseconds)
}

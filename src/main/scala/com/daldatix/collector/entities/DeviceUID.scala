package com.daldatix.collector.entities

/**
 * The unique id of a monitored device.
 */
case class DeviceUID(id: String)

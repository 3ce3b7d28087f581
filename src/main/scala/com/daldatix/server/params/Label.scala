package com.daldatix.server.params

/**
 * Object that represents a server label in the system
 */
case class Label(id: Long, name: String, isDeviceImplicit: Boolean, deviceIds: Set[String])

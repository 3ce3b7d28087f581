package com.daldatix.collector.entities.interrogation.dataObject

/**
 * A license installed on the device.
 */
case class LicenseInfo(name: String)

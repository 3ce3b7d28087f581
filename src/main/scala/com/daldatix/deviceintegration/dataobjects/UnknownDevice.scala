/*
 * Pairs a device's IP address with a name that may be absent.
 */
package com.daldatix.deviceintegration.dataobjects

import java.net.InetAddress

case class UnknownDevice(ipAddress: InetAddress, name: Option[String])

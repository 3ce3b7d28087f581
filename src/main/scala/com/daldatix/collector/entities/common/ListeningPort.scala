package com.daldatix.collector.entities.common

import java.net.InetAddress

import com.daldatix.net.IpProtocol

/**
  * Represents a port that has some process attached to it. Listening on an address as a given IP protocol.
  *
  * @param bindAddress The address the port is bounded to.
  */
case class ListeningPort(port: Int, bindAddress: InetAddress, protocol: IpProtocol, pid: Option[Int] = None, processName: Option[String] = None)
object ListeningPort {
	def apply(port: Int, bindAddress: InetAddress, protocol: IpProtocol, pid: Int, processName: String): ListeningPort =
		// Option(pid) is always Some because an Int is never null, but a null processName still
		// becomes None.
		new ListeningPort(port, bindAddress, protocol, Option(pid), Option(processName))
}

/*
 * Closed set of two transport protocols, TCP and UDP, for exhaustive matching.
 */
package com.daldatix.net

sealed trait IpProtocol

object IpProtocol {
  case object TCP extends IpProtocol
  case object UDP extends IpProtocol
}

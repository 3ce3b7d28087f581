package com.daldatix.dataobjects.net

import java.net.InetAddress

case class IPPortDefinition(address: InetAddress, port: Int) extends Ordered[IPPortDefinition] {
  /**
   * Compare uses this text, so port 443 sorts before port 80 on the same address.
   */
  def prettyPrint() = s"${address.getHostAddress}:${port}"

  // Ordering follows the textual "address:port" form
  override def compare(that: IPPortDefinition): Int = this.prettyPrint().compareTo(that.prettyPrint())
}

/*
 * Counts of used and available MAC address table entries, unchecked.
 */
package com.daldatix.dataobjects.net

case class MacAddressTableStats(used: Int, available: Int)

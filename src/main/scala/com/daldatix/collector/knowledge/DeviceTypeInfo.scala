package com.daldatix.collector.knowledge

/**
 * This case class represents information about a device type.
 *
 * @param attributes a map of key and values from which the device type can be inferred.
 * @param connectivity the connectivity types available for the device.
 */
case class DeviceTypeInfo(attributes: Map[String, String], connectivity: Set[ConnectivityTypeInfo]) {
	/*
	 * Use this method to check if a _subset_ of the keys provided match. This is cleaner to use than
	 * direct equality checks on maps.
	 */
	def containsAttributes(keyVals: (String, String)*) : Boolean = keyVals.forall { case (key, value) => attributes.get(key).contains(value) }
}

object DeviceTypeInfo {
	/**
	 * Empty info: containsAttributes is false for any given pair, but true when called with no
	 * pairs, as forall over nothing holds.
	 */
	def apply(): DeviceTypeInfo = DeviceTypeInfo(Map(), Set())
}

/**
 * This is a set of `known` attributes, however, as you can see the attributes
 * in the map are not limited to this list.
 */
object Attributes {
	/**
	 * containsAttributes compares keys exactly, case included.
	 */
	val Product = "product"
	val Vendor = "vendor"
	val Version = "version"
	val HighAvailability = "high-availability"
}

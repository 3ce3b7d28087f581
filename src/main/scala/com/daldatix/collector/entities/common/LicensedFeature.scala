/*
 * Holds a named licensed feature with an optional software version, ordered by version when both
 * features carry one and by name otherwise.
 */
package com.daldatix.collector.entities.common

import com.daldatix.collector.entities.base.{AlsoMeasurement, LogicUnitValue}

case class LicensedFeature(name: String, version: Option[SoftwareVersion] = None) extends Ordered[LicensedFeature] {
	def this(name: String) = this(name, None)

	// Versions are compared only when both sides have one; otherwise the names decide.
	override def compare(that: LicensedFeature): Int = {
		this.version match {
			case Some(x) if that.version.isDefined => x.compare(that.version.get)
			// A feature named A with a version against a feature named B without one compares by
			// name, so the result is negative.
			case Some(_) if that.version.isEmpty   => this.name.compareTo(that.name)
			case None                              => this.name.compareTo(that.name)
		}
	}
}

case class LicensedFeatureValue(value: List[LicensedFeature]) extends LogicUnitValue with AlsoMeasurement

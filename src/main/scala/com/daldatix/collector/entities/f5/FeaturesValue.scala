/*
 * Wraps a list of LicensedFeature entries as a list-style logic-unit value that is also marked as
 * a measurement.
 */
package com.daldatix.collector.entities.f5

import com.daldatix.collector.entities.base.{AlsoMeasurement, ListOfLogicUnitValue}
import com.daldatix.collector.entities.common.LicensedFeature

case class FeaturesValue(value : List[LicensedFeature]) extends ListOfLogicUnitValue[LicensedFeature] with AlsoMeasurement

/*
 * Wraps a list of license info records as a list-typed logic unit value.
 */
package com.daldatix.collector.entities.common

import com.daldatix.collector.entities.base.{ListOfLogicUnitValue, _}
import com.daldatix.collector.entities.interrogation.dataObject._

case class LicensesValue(value: List[LicenseInfo]) extends ListOfLogicUnitValue[LicenseInfo] with AlsoMeasurement

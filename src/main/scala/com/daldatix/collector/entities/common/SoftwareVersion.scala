package com.daldatix.collector.entities.common

import scala.util.matching.Regex

/**
 * Equality uses the raw string, but compare ignores prefix and suffix, so "1.2" and "v1.2" compare
 * as 0 yet are unequal.
 */
case class SoftwareVersion(version: String) extends Ordered[SoftwareVersion] {

  val StandardVersionPattern: Regex = "^([^\\d]*?)(\\d+)(?:[\\.-](\\d+))?(?:[\\.-](\\d+))?(?:[\\.\\-br](\\d+))?(.*)$".r
  val NoValuePlaceholder = "0"

  /**
   * Parsed on first access, so a string with no digit constructs fine and throws only then;
   * "R80.10" gives prefix R, major 80, minor 10.
   */
  lazy val (
    prefix: Option[String],
    major: Option[String],
    minor: Option[String],
    build: Option[String],
    revision: Option[String],
    suffix: Option[String]) = {

    version match {
      case StandardVersionPattern(_prefix, _major, _minor, _build, _revision, _suffix) =>
        (
          if (_prefix == "") None else Option(_prefix),
          if (_major == "") Option(NoValuePlaceholder) else Option(_major),
          if (_minor == "") Option(NoValuePlaceholder) else Option(_minor),
          if (_build == null) Option(NoValuePlaceholder) else Option(_build),
          if (_revision == null) Option(NoValuePlaceholder) else Option(_revision),
          if (_suffix == "") None else Option(_suffix))

      case _ => throw new IllegalArgumentException(s"Failed to parse version $version")
    }
  }

  def isNewerThan(that: SoftwareVersion): Boolean = this.compare(that) > 0

  def isOlderThan(that: SoftwareVersion): Boolean = this.compare(that) < 0

  /**
   * Compares this object with the specified object for order. Returns a negative integer, zero, or a positive integer
   * as this object is less than, equal to, or greater than the specified object.
   *
   * @param that the object to be compared.
   */
  override def compare(that: SoftwareVersion): Int = {
    def compareStandardPart(thisValue: Int, thatValue: Int) = {
      if (thisValue == thatValue) {
        0
      } else if (thisValue < thatValue) {
        -1
      } else {
        1
      }
    }

    // Identical strings return 0 without parsing, even when unparsable.
    if (toString.compareTo(that.toString) == 0) return 0 // Equal versions

    // Otherwise, compare version parts one by one:

    var result = 0
    // Major always matched digits, so get holds; toInt throws beyond Int range.
    result = compareStandardPart(major.get.toInt, that.major.get.toInt)
    if (result != 0) return result

    // Absent parts count as 0: "1.2" orders equal to "1.2.0".
    result = compareStandardPart(minor.getOrElse(NoValuePlaceholder).toInt, that.minor.getOrElse(NoValuePlaceholder).toInt)
    if (result != 0) return result

    result = compareStandardPart(build.getOrElse(NoValuePlaceholder).toInt, that.build.getOrElse(NoValuePlaceholder).toInt)
    if (result != 0) return result

    result = compareStandardPart(revision.getOrElse(NoValuePlaceholder).toInt, that.revision.getOrElse(NoValuePlaceholder).toInt)
    if (result != 0) return result

    result
  }

  override def toString: String = version
}

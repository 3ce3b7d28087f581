/*
 * Checks how installed policy details print and compare: toString shows only the fields that are
 * not null, and equality and hash code use the name, checksum and installation time.
 */
package com.daldatix.server.sensor.integration

import org.joda.time.{DateTime, DateTimeZone}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class InstalledPolicyDetailsTest {

  private val installed = new DateTime(2024, 3, 5, 14, 7, 9, DateTimeZone.forOffsetHours(2))

  @Test
  def printsOnlyTheFieldsThatAreSet(): Unit = {
    // Each set field is followed by ", "; the time prints as 14:07:09, the wall clock of its own
    // +2 offset; friendlyPrint shows null for the missing checksum.
    assertEquals("InstalledPolicyDetails [policyName=p, ]", new InstalledPolicyDetails("p", null, null).toString)
    val text = new InstalledPolicyDetails(null, "abc", installed).toString
    assertTrue(text.startsWith("InstalledPolicyDetails [policyChecksum=abc, policyInstallationTime (device's Clock)="), text)
    assertTrue(text.contains("2024-03-05 14:07:09"), text)
    assertEquals("p with generated signature null", new InstalledPolicyDetails("p", null, installed).friendlyPrint())
  }

  @Test
  def equalityUsesAllThreeFields(): Unit = {
    assertEquals(new InstalledPolicyDetails("p", "abc", installed), new InstalledPolicyDetails("p", "abc", installed))
    assertEquals(new InstalledPolicyDetails("p", null, null).hashCode, new InstalledPolicyDetails("p", null, null).hashCode)
    // A one-second difference in the installation time makes them unequal.
    assertNotEquals(new InstalledPolicyDetails("p", "abc", installed), new InstalledPolicyDetails("p", "abc", installed.plusSeconds(1)))
    assertNotEquals(new InstalledPolicyDetails("p", "abc", null), new InstalledPolicyDetails("p", null, null))
  }
}

/*
 * Checks that each kind of configuration parameter survives a Jackson round trip through the base
 * ConfigurationParameter type, so the JSON must record which kind it is, and that equality
 * compares every field except the default.
 */
package com.daldatix.server.params

import com.daldatix.server.sensor.integration.parameters._
import com.daldatix.server.sensor.models.managementprocess.alerts.dto.AlertSeverity
import com.daldatix.time.TimeSpan
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class ConfigurationParameterTest {

  private val mapper = new ObjectMapper()

  @Test
  def everyKindReadsBackFromItsJson(): Unit = {
    val parameters = Seq(
      new StringParameter("c", "string", "String", "d", "text"),
      new MultiLineStringParameter("c", "lines", "Lines", "d", "a\nb"),
      new IntegerParameter("c", "integer", "Integer", "d", 42),
      new LongParameter("c", "long", "Long", "d", 7L),
      new DoubleParameter("c", "double", "Double", "d", 1.5),
      new BooleanParameter("c", "boolean", "Boolean", "d", true),
      new TimespanParameter("c", "timespan", "Timespan", "d", TimeSpan.fromMilliseconds(1500)),
      new IgnoredItemsParameter("c", "ignored", "Ignored", "d", "[]"),
      new EnumParameter("c", "enum", "Enum", "d", AlertSeverity.WARN))

    // Each parameter is read back as the base type; both it and its parameter value must match,
    // with the JSON as the failure message.
    parameters.foreach(parameter => {
      val json = mapper.writeValueAsString(parameter)
      val readBack = mapper.readValue(json, classOf[ConfigurationParameter])
      assertEquals(parameter, readBack, json)
      assertEquals(parameter.asParameterValue(), readBack.asParameterValue(), json)
    })
    // The timespan parameter, at index 6, is written with the type id "timespan".
    assertTrue(mapper.writeValueAsString(parameters(6)).contains("\"type\":\"timespan\""))
  }

  @Test
  def equalityIgnoresTheDefaultOnly(): Unit = {
    // Only the default differs in the first pair, so they are equal; a different description or a
    // different parameter class makes them unequal.
    assertEquals(new StringParameter("c", "n", "N", "d", "a"), new StringParameter("c", "n", "N", "d", "b"))
    assertNotEquals(new StringParameter("c", "n", "N", "d", "a"), new StringParameter("c", "n", "N", "other", "a"))
    assertNotEquals(new StringParameter("c", "n", "N", "d", "a"), new MultiLineStringParameter("c", "n", "N", "d", "a"))
  }
}

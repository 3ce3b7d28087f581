/*
 * Checks which Java types a ParameterValue accepts and how it reads them back, including a
 * TimeSpan kept as its milliseconds text.
 */
package com.daldatix.server.params

import com.daldatix.server.sensor.models.managementprocess.alerts.dto.AlertSeverity
import com.daldatix.time.TimeSpan
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class ParameterValueTest {

  @Test
  def readsBackEachAcceptedType(): Unit = {
    assertEquals(42, new ParameterValue(Integer.valueOf(42)).asInteger())
    assertEquals(7L, new ParameterValue(java.lang.Long.valueOf(7L)).asLong())
    assertEquals(1.5, new ParameterValue(java.lang.Double.valueOf(1.5)).asDouble())
    assertTrue(new ParameterValue(java.lang.Boolean.TRUE).asBoolean())
    // 1500 ms reads back as the text "1500", and the text "1500" reads back as 1500 ms.
    assertEquals("1500", new ParameterValue(TimeSpan.fromMilliseconds(1500)).asString())
    assertEquals(TimeSpan.fromMilliseconds(1500), new ParameterValue("1500").asTimeSpan())
    assertEquals(AlertSeverity.WARN, new ParameterValue(AlertSeverity.WARN).asEnumValue(classOf[AlertSeverity]))
  }

  @Test
  def refusesNullUnknownClassesAndUnknownEnumNames(): Unit = {
    // Null is refused with a NullPointerException; an unsupported class such as Date, and the enum
    // name "warn" where the constant is WARN, are refused with an IllegalArgumentException.
    assertThrows(classOf[NullPointerException], () => new ParameterValue(null: String))
    assertThrows(classOf[NullPointerException], () => new ParameterValue(null: Object))
    assertThrows(classOf[IllegalArgumentException], () => new ParameterValue(new java.util.Date()))
    assertThrows(classOf[IllegalArgumentException], () => new ParameterValue("warn").asEnumValue(classOf[AlertSeverity]))
  }
}

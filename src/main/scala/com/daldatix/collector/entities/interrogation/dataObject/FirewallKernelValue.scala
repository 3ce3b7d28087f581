package com.daldatix.collector.entities.interrogation.dataObject

/**
  * This entity will represent a parameter that is configured the firewall's kernel.
  *
  * @param parameterName The parameter's name.
  * @param data The value of the given configuration.
  * @param clazz The class of the generic type to enable pattern matching.
  */
case class FirewallKernelValue[T](parameterName: String, data: T, clazz: Class[T]) extends Ordered[FirewallKernelValue[T]] {

  /**
   * Orders by parameterName alone, so values with the same name compare as 0 even when data
   * differs.
   */
  override def compare(that: FirewallKernelValue[T]): Int = {
    parameterName.compare(that.parameterName)
  }

  def prettyPrint: String = parameterName + ", " + data
}

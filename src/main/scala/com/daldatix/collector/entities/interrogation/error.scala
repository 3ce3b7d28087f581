/*
 * Sets up a sealed error branch under MessageInfo, so its subtypes can only be declared in this
 * file; the exception-carrying subtypes expose the Throwable through ex.
 */
package com.daldatix.collector.entities.interrogation

import com.daldatix.exceptions.DaldatixException
import scala.beans._

sealed trait ErrorMessageInfo extends MessageInfo

sealed trait ExceptionMessageInfo extends ErrorMessageInfo {
  val ex: Throwable
}

case class InterrogationErrorMessageInfo(@BeanProperty ex: DaldatixException) extends ExceptionMessageInfo

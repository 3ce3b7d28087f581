package daldatix.collector.commands.dsl.parsing.datatree.transformer

import daldatix.collector.commands.parsing.datatree.transformer.DataTreeRowTransformOperator
import daldatix.collector.utils.CollectorFailure
import net.jcazevedo.moultingyaml.YamlValue

/**
 * A bad operator spec comes back as Left CollectorFailure, so callers must check before using the
 * operator.
 */
trait DataTreeRowTransformOperatorCompiler {
  /**
    * Parses a yaml specifying a row transform operator.
    *
    * @param yaml the yaml to parse
    * @return an error or the resulting operator
    */
  def compile(yaml: YamlValue, vars: Map[String, String]): Either[CollectorFailure, DataTreeRowTransformOperator]
}

package daldatix.collector.commands.parsing.datatree.transformer

/**
 * An operator that transforms the rows of a data tree, as compiled by a
 * DataTreeRowTransformOperatorCompiler.
 */
trait DataTreeRowTransformOperator

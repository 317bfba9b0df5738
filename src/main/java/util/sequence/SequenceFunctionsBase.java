package util.sequence;

/**
 * Adds no members; SequenceBuilder extends it.
 */
abstract class SequenceFunctionsBase {
}

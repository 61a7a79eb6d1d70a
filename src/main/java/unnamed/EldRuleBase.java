/*
 * Declares no members of its own; subclasses get all their behaviour from AbstractChannelBase.
 */
package unnamed;

public abstract class EldRuleBase extends AbstractChannelBase {}

/*
 * Three verification levels, listed as unsigned, signed and verified.
 */
package unnamed;

public enum VerificationLevel {
	UNSIGNED,
	SIGNED,
	VERIFIED
}

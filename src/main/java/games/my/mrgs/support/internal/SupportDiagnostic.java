/*
 * Holds no members; only its class identity can be used.
 */
package games.my.mrgs.support.internal;

final class SupportDiagnostic {
}

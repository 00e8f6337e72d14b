/*
 * A final class with no members, holding nothing to read or construct.
 */
package ak.alizandro.learnenglishwords.lib;

public final class EmptyResources {
}

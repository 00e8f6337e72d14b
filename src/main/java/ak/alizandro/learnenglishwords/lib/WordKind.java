/*
 * Tells which of Topic's three word maps the current word came from.
 */
package ak.alizandro.learnenglishwords.lib;

enum WordKind
{
    Good, Bad, New
}

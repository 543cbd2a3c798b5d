/*
 * Single-method interface whose implementations return a Preview.
 */
package unnamed;

interface PayloadSupplier {

    Preview preview();
}

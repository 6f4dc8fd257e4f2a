/*
 * One-method callback from the licence page to its host, carrying the typed plate as a string.
 */
package callback;

/**
 * The truck certification host: the licence page reports a plate number once it has been typed
 * in full, so the host can look up the truck already stored under it.
 */
public interface OnCarCodeListener {

    void onCarCode(String carCode);
}

/*
 * Declares no members, so implementing it adds neither methods nor state.
 */
package app.election.points;

public interface ElectionPointsMarker {
}

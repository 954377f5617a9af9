package app.election.points;

/**
 * A row of the election points list: a district header (DistrictHeader) or a point (ElectionPoint).
 */
public abstract class ElectionListItem {
}

package markers;

public interface FeatureMarker extends Marker {}

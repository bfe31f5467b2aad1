package markers;

public interface ConfigMarker extends Marker {}

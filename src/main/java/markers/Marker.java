package markers;

public interface Marker {
}

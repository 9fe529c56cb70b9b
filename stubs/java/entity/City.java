package entity;

/**
 * Part of the small replacement for the AndroidPicker address wheel (served only outside Maven
 * Central): one city of the address data, by name.
 */
public class City {
    private final String name;

    public City(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

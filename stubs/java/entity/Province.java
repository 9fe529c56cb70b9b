package entity;

/**
 * Part of the small replacement for the AndroidPicker address wheel (served only outside Maven
 * Central): one province of the address data, by name.
 */
public class Province {
    private final String name;

    public Province(String name) {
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

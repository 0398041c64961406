/*
 * Contract that lets the ad helpers read and raise a display count without knowing where it is
 * kept.
 */
package frequency;

/**
 * A per-screen count of ad displays. The ad helpers load an ad only while getFrequency() is below
 * the unit's maxFrequency, and call incrementFrequency() each time an ad is shown.
 */
public interface AdFrequencyCounter {
    int getFrequency();

    void incrementFrequency();
}

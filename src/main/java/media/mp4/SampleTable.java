/*
 * Holds a shared logger and per-track maps, and computes a common timescale for a sample group:
 * the least common multiple of all track timescales, in which every track's time units are whole
 * numbers.
 */
package media.mp4;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.typesystem.TypeSystemContext;
import assetpack.internal.ConversationMapper;
import logging.Logger2;
import muxer.Track;
import sampling.SampleGroup;

public final class SampleTable {
    public static Logger2 logger = (Logger2) ConversationMapper.getLogger(SampleTable.class);
    public TypeSystemContext config;
    public HashMap lengths = new HashMap();
    public HashSet seen = new HashSet();
    public HashMap softRefs = new HashMap();
    public HashMap sampleCounts = new HashMap();

    /**
     * The group must have at least one track, since the first one seeds the result. That first
     * track is visited again in the loop, which leaves the value unchanged.
     */
    public final long lcm(SampleGroup sampleGroup) {
        long timescale = ((Track) ((List) sampleGroup.tracks).iterator().next()).getMediaHeader().timescale;
        for (Track t : (List<Track>) sampleGroup.tracks) {
            long tscl = t.getMediaHeader().timescale;
            long iTime = timescale;
            long r;
            // greatest common divisor of the running timescale and this track's timescale
            for (long iTscl = tscl; iTscl > 0L; iTscl = r) {
                r = iTime % iTscl;
                iTime = iTscl;
            }
            // Multiplies by the part of tscl not already covered. For 44100 and 90000 the divisor
            // is 900, giving 44100 × 100 = 4410000.
            timescale *= tscl / iTime;
        }
        return timescale;
    }

}

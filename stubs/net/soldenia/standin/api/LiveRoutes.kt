// Stand-in for the live playlists: the URL template that OqeeApplication sets (playlist/v1/live/<dash id>/1/live.mpd),
// served with the API when the app's custom server names this stand-in, and the channel list's
// live/<channel id>/manifest.mpd. Each is a small live DASH manifest of its channel (Widevine-protected, French and
// English audio, French subtitles), whose segments are not served: the stand-in serves no video.
package net.soldenia.standin.api

object LiveRoutes {
    fun register(r: Routes) {
        r.add("GET", "playlist/v1/live/{dashId}/1/live.mpd") { c ->
            val ch = c.state.channels.find { it["number"].int() * 10 + 1 == c.param("dashId").toIntOrNull() }
                ?: throw ApiError(404, "not_found", "no live stream ${c.param("dashId")}")
            c.state.livePlaylists += ch["id"].toString()
            Reply(200, "application/dash+xml", manifest(ch["id"].toString()))
        }
        // the channel list's stream URLs
        r.add("GET", "live/{channelId}/manifest.mpd") { c -> Reply(200, "application/dash+xml", manifest(c.state.channel(c.param("channelId"))["id"].toString())) }
    }

    private fun manifest(channelId: String) = """<?xml version="1.0" encoding="UTF-8"?>
<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="dynamic" profiles="urn:mpeg:dash:profile:isoff-live:2011"
  availabilityStartTime="1970-01-01T00:00:00Z" minimumUpdatePeriod="PT10S" timeShiftBufferDepth="PT2H" minBufferTime="PT2S">
  <Period id="$channelId" start="PT0S">
    <AdaptationSet id="1" contentType="video" mimeType="video/mp4" segmentAlignment="true">
      <ContentProtection schemeIdUri="urn:mpeg:dash:mp4protection:2011" value="cenc"/>
      <ContentProtection schemeIdUri="urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"/>
      <SegmentTemplate timescale="1000" duration="2000" initialization="video/init.mp4" media="video/${'$'}Number${'$'}.m4s"/>
      <Representation id="video" codecs="avc1.64001f" width="1280" height="720" bandwidth="2500000"/>
    </AdaptationSet>
    <AdaptationSet id="2" contentType="audio" mimeType="audio/mp4" lang="fr">
      <SegmentTemplate timescale="1000" duration="2000" initialization="fr/init.mp4" media="fr/${'$'}Number${'$'}.m4s"/>
      <Representation id="audio-fr" codecs="mp4a.40.2" audioSamplingRate="48000" bandwidth="128000"/>
    </AdaptationSet>
    <AdaptationSet id="3" contentType="audio" mimeType="audio/mp4" lang="en">
      <SegmentTemplate timescale="1000" duration="2000" initialization="en/init.mp4" media="en/${'$'}Number${'$'}.m4s"/>
      <Representation id="audio-en" codecs="mp4a.40.2" audioSamplingRate="48000" bandwidth="128000"/>
    </AdaptationSet>
    <AdaptationSet id="4" contentType="text" mimeType="application/mp4" lang="fr">
      <SegmentTemplate timescale="1000" duration="2000" initialization="sub/init.mp4" media="sub/${'$'}Number${'$'}.m4s"/>
      <Representation id="text-fr" codecs="wvtt" bandwidth="1000"/>
    </AdaptationSet>
  </Period>
</MPD>
"""
}

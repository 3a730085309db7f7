/*
 * Turns an article into a self-contained HTML page for display. Protocol-relative image sources in
 * the body are rewritten to https. The title, the rewritten body and an author-and-date line are
 * then placed into a fixed template with inline styles and a script. Every derived value is
 * rebuilt from the constructor fields on each access, so nothing is cached between reads of
 * oqeeStyledWebPage.
 */
package net.soldenia.core.repository.model.zendesk


import android.icu.text.SimpleDateFormat

import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

data class ZendeskArticle(
    val id: Long,
    val body: String,
    val title: String,
    val lastUpdated: Date?,
    val author: String?,
) {
    /**
     * For each link whose href starts with #, the click is intercepted and the matching element is
     * smoothly scrolled into view. About 500 ms later that element is hidden and shown again, and
     * reading offsetHeight in between makes the browser lay it out anew.
     */
    private val javaScriptScrollHandler = """
        document.addEventListener('DOMContentLoaded', function() {
            document.querySelectorAll('a[href^="#"]').forEach(anchor => {
                anchor.addEventListener('click', function(e) {
                    e.preventDefault();
                    const target = document.querySelector(this.getAttribute('href'));
                    target.scrollIntoView({
                        behavior: 'smooth'
                    });
                    setTimeout(() => {
                        target.style.display = 'none';
                        target.offsetHeight;
                        target.style.display = '';
                    }, 500);
                });
            });
        });
        """.trimIndent()

    private fun fixUrlsWithHttpsProtocol(input: String): String {
        val regex: Pattern = Pattern.compile("src=\"//")
        val matcher: Matcher = regex.matcher(input)
        val replacedString = matcher.replaceAll("src=\"https://")
        return replacedString
    }

    private val authorWithDate: String
        get() {
            val date = lastUpdated?.let {
                // The pattern is a full weekday name, two-digit day, abbreviated month and
                // four-digit year in the device locale. The first character is then title-cased,
                // since some locales write weekday names in lower case.
                val dateFormat = SimpleDateFormat("EEEE dd MMM yyyy", Locale.getDefault())
                dateFormat.format(it.time).replaceFirstChar { c -> c.titlecase(Locale.getDefault()) }
            }
            return "$author • $date"
        }

    private val sanitizedBody: String
        get() = fixUrlsWithHttpsProtocol(body)

    val oqeeStyledWebPage: String
        get() {
            // Values are interpolated before trimIndent runs. Multi-line inserts such as the
            // script, whose later lines have little or no indentation, therefore lower the common
            // indent and can leave the template lines indented.
            val oqeeStyledWebPage = """
             <!DOCTYPE html>
                <html>
                <head>                                     
                    <meta name="viewport" content="width=device-width, initial-scale=1.0">
                    <link href="https://fonts.googleapis.com/css2?family=Nunito:wght@400;700&display=swap" rel="stylesheet">
                    <style>
                        body {                                     
                            color: white;
                            font-size: 14px;
                            font-weight: 400;
                            font-family: 'Nunito', sans-serif;
                            margin-left: 16px;
                            margin-right: 16px;
                            margin-bottom: 20px;
                            padding: 0;
                        }
                        h2 {
                            font-size: 24px;
                            margin-bottom: 12px;
                            font-weight: 700;
                        }
                        .content {
                            margin-bottom: 32px;
                        }
                        ol {
                            margin-left: 5px;
                            padding-left: 16px; 
                        }
                        li {
                            margin-bottom: 2px;
                        }
                        img {
                            max-width: 100%;
                            height: auto;
                            display: block;
                            margin: 0 auto;
                        }
                        iframe {
                            max-width: 100%;
                            height: 100%;
                        }
                    </style>
                </head>
                <body>
                    <script>$javaScriptScrollHandler</script>
                    <h2>$title</h2>
                    <div class="content">$sanitizedBody</div>
                    <div class="author">$authorWithDate</div>
                </body>
                </html>
            """
            return oqeeStyledWebPage.trimIndent()
        }
}

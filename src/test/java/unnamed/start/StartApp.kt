package unnamed.start

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State.CREATED
import androidx.lifecycle.Lifecycle.State.DESTROYED
import androidx.lifecycle.Lifecycle.State.RESUMED
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.Duration
import net.soldenia.core.services.SharedPrefService
import net.soldenia.standin.api.StandInServer
import net.soldenia.stats.StandInNet
import net.soldenia.stats.repository.RetrofitClient as StatsClient
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUiAutomation
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.AnalyticsTracker

/**
 * The start command (README: tools/start.sh): the app as a person runs it on a phone, a first launch on a new device,
 * under Robolectric against the API stand-in, which the app reaches through its own custom server setting
 * ([DeviceApplication]). The Application, then the launcher intent, then each activity the app starts, created and shown
 * as the system does. Commands, one a line, come from the file that the property start.commands names, else from standard
 * input; after each, the activity in front and what its screen shows are printed ([tap] marks what can be tapped).
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartApp.DeviceApplication::class, qualifiers = "w411dp-h891dp-xhdpi", shadows = [StartApp.SystemShadowActivity::class, StartApp.PlayServicesShadowFirebaseMessaging::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
open class StartApp {
    /** The Application after an earlier run that stored the stand-in as the custom server (the debug settings' server dialog). */
    class DeviceApplication : StartTestApplication() {
        /** The phone's network is connected as a phone's is (Robolectric's has its transport only): reaches the internet, validated. */
        override fun onCreate() {
            val connectivity = getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!.also {
                listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                    NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING,
                    NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED, NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED).forEach { c -> shadowOf(it).addCapability(c) }
            })
            super.onCreate()
            // the stats client's requests, to the code's URL, reach the stats stand-in (as StandInNet points the tests' client at it)
            StatsClient.setOkHttpClient(StandInNet.client, AnalyticsTracker.versionInfo, false)
        }

        /** The stats stand-in that the stats client reaches; the start stops it. */
        val stats = StandInNet.startServer()

        /** The manifest's providers, as a phone starts them before the Application's onCreate (the highest initOrder first). */
        override fun startProviders() {
            packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
                val provider = Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider
                provider.attachInfo(this, it)
                ShadowContentResolver.registerProviderInternal(it.authority, provider)
            }
        }

        override fun startServer(): StandInServer = StandInServer.create(0).start().also {
            SharedPrefService.init(this)
            SharedPrefService.writeShowDebugMenu()
            SharedPrefService.writeCustomApiUrl(it.url)
        }
    }

    /** Activity.recreate() as the system takes it: the activity is marked, the start relaunches it between two looks ([recreate]). */
    @Implements(Activity::class)
    class SystemShadowActivity : ShadowActivity() {
        var recreating = false

        @Implementation
        override fun recreate() {
            recreating = true
        }
    }

    /** Google Play services, which this host lacks, answering a topic's subscription and unsubscription as on a phone (a plain stand-in: the task succeeds). */
    @Implements(FirebaseMessaging::class, isInAndroidSdk = false)
    class PlayServicesShadowFirebaseMessaging {
        @Implementation
        fun subscribeToTopic(topic: String): Task<Void> = Tasks.forResult(null)

        @Implementation
        fun unsubscribeFromTopic(topic: String): Task<Void> = Tasks.forResult(null)
    }

    /** An activity of the task, the one that asked for its result, and where its lifecycle stands. */
    private class Entry(var controller: ActivityController<out Activity>, val intent: Intent, val requester: Entry?) {
        val activity: Activity get() = controller.get()
        var state = RESUMED

        /** Moves the activity to [target] as the system does (STARTED: paused, CREATED: stopped). */
        fun moveTo(target: Lifecycle.State) {
            if (state == RESUMED && target < RESUMED) controller.pause()
            if (state >= STARTED && target < STARTED) controller.stop()
            if (state >= CREATED && target < CREATED) controller.destroy()
            if (state == CREATED && target >= STARTED) controller.restart()
            if (state >= CREATED && state < RESUMED && target == RESUMED) controller.resume()
            state = target
        }
    }

    /** A text on the screen and what a person can do with it. */
    private class Item(val texts: List<String>, val line: String, val click: (() -> Unit)?, val longClick: (() -> Unit)?,
        val input: ((String) -> Unit)?, val focused: Boolean, val y: Float)

    private val app get() = ApplicationProvider.getApplicationContext<DeviceApplication>()
    private val task = mutableListOf<Entry>()
    /** The system's permission dialog: the activity that asked and its request. */
    private var asking: Pair<Entry, ShadowActivity.PermissionsRequest>? = null
    private var printed = ""
    private var toasts = 0
    private var statsSeen = 0

    @Test
    open fun run() = run(System.getProperty("start.commands").orEmpty().ifEmpty { null }?.let { File(it).bufferedReader() }
        ?: System.`in`.bufferedReader())

    /** The run through [commands] as tools/start.sh runs it (activities with contexts of their own): what it printed. */
    protected fun runScript(vararg commands: String): String {
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setProperty("robolectric.createActivityContexts", "true")
        System.setOut(PrintStream(printed, true))
        try {
            run(commands.joinToString("\n").reader().buffered())
        } finally {
            System.setOut(out)
            System.clearProperty("robolectric.createActivityContexts")
        }
        return printed.toString()
    }

    private fun run(input: BufferedReader) {
        println()
        // Frames come as the clock moves on, as on a device: handed out at once, a pop-up's frame-by-frame polling never let the looper idle.
        ShadowChoreographer.setPaused(true)
        try {
            start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            settle()
            show()
            for (line in input.lineSequence()) {
                if (line.isBlank()) continue
                println("> $line")
                val (command, arg) = (line.trim().split(Regex("\\s+"), 2) + "").let { it[0] to it[1] }
                if (command == "quit") break
                command(command, arg)?.let { println("error: $it") } ?: settle()
                show()
                if (task.isEmpty()) break.also { println("(the app has no activity left)") }
            }
        } catch (e: Throwable) {
            println("the app crashed: " + generateSequence(e) { it.cause }.joinToString("\n  caused by ") { t ->
                "$t" + t.stackTrace.take(4).joinToString("") { "\n    at $it" }
            })
        } finally {
            runCatching { task.reversed().forEach { it.moveTo(DESTROYED) } }
            shadowOf(Looper.getMainLooper()).idle()
            app.server.stop()
            app.stats.close()
        }
    }

    /** Runs [command]; the error to print, or null. */
    private fun command(command: String, arg: String): String? {
        when (command) {
            "tap", "longtap" -> {
                val item = find(arg) ?: return "'$arg' is not on the screen"
                (if (command == "tap") item.click else item.longClick)?.invoke() ?: return "'$arg' can't be tapped"
            }
            "type" -> for (key in arg) { // a key at a time, as a keyboard sends them: a field may hand the focus on between keys
                val fields = windows().reversed().flatMap { items(it) }.filter { it.input != null }
                (fields.firstOrNull { it.focused } ?: fields.firstOrNull() ?: return "no text field on the screen").input!!(key.toString())
                shadowOf(Looper.getMainLooper()).idle()
            }
            "back" -> if (asking != null) permissionItems().last().click!!() else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach {
                ShadowUiAutomation.injectInputEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK))
            }
            "swipe" -> swipe(arg.substringBefore(' '), arg.substringAfter(' ', "").ifEmpty { null }?.let { find(it)?.y ?: return "'$it' is not on the screen" })
                ?: return "swipe up, down, left or right, and the text of a row to swipe if not the middle"
            "wait" -> runFor(((arg.toDoubleOrNull() ?: return "wait SECONDS") * 1000).toLong())
            // the stand-in out of reach (its port refuses connections), then answering again on that port with the account as it was
            "standin" -> when (arg) {
                "off" -> app.server.stop()
                "on" -> app.server = StandInServer(app.server.state, app.server.port).start()
                else -> return "standin off or on"
            }
            "shot" -> {
                if (arg.isEmpty()) return "shot FILE"
                val decor = task.last().activity.window.decorView
                val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                for (root in windows()) {
                    val params = root.layoutParams as WindowManager.LayoutParams
                    if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(params.dimAmount, 0f, 0f, 0f))
                    // where the window manager puts a smaller window (a dialog), which Robolectric leaves at 0, 0
                    val at = Rect().also { Gravity.apply(params.gravity, root.width, root.height, Rect(0, 0, decor.width, decor.height), params.x, params.y, it) }
                    canvas.save()
                    canvas.translate(at.left.toFloat(), at.top.toFloat())
                    root.draw(canvas)
                    canvas.restore()
                }
                File(arg).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("(${bitmap.width}x${bitmap.height} written to $arg)")
            }
            "open" -> open(arg.ifEmpty { return "open URL" })
            else -> return "unknown command '$command' (tap, longtap, type, back, swipe, wait, standin, shot, open, quit)"
        }
        return null
    }

    /** A finger across the middle of the screen (or along [row], a height in it), in [direction], over 200 ms. */
    private fun swipe(direction: String, row: Float?): Unit? {
        val decor = task.last().activity.window.decorView
        val (w, h) = decor.width / 2f to decor.height / 2f
        val (dx, dy) = when (direction) {
            "up" -> 0f to -h / 2; "down" -> 0f to h / 2; "left" -> -w / 2 to 0f; "right" -> w / 2 to 0f
            else -> return null
        }
        val down = SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val at = (i - 1).coerceIn(0, 8) / 8f
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, w - dx / 2 + dx * at, (row ?: h) - dy / 2 + dy * at, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            ShadowUiAutomation.injectInputEvent(event)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return Unit
    }

    /** The item showing [text] (exactly, else in part), the top window first. */
    private fun find(text: String): Item? {
        val items = permissionItems() + windows().reversed().flatMap { items(it) }
        return items.firstOrNull { item -> item.texts.any { it.trim() == text } }
            ?: items.firstOrNull { item -> item.texts.any { it.contains(text, ignoreCase = true) } }
    }

    /** Runs the main looper in step with real time for [ms], network answers coming in on their threads meanwhile. */
    private fun runFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        var last = System.nanoTime()
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10)
            val now = System.nanoTime()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last))
            last = now
            frame()
            pump()
        }
    }

    /** A frame's layout pass for the Compose windows, which Robolectric, drawing nothing, leaves to the next draw. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun frame() {
        fun layout(view: View) {
            if (view is RootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) layout(view.getChildAt(i))
        }
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList().forEach { layout(it) }
    }

    /** Runs until the screen has stayed the same for a second (at most 15 s). */
    private fun settle() {
        val start = System.currentTimeMillis()
        var last = screen()
        var since = start
        while (System.currentTimeMillis() - start < 15_000) {
            runFor(250)
            val now = System.currentTimeMillis()
            val screen = screen()
            if (screen != last) {
                last = screen
                since = now
            } else if (now - since >= 1000 && now - start >= 1500) break
        }
    }

    /** The activities the app started or finished since the last look, as the system takes them; the stats batches accepted meanwhile. */
    private fun pump() {
        val statsRequests = synchronized(app.stats.requests) { app.stats.requests.drop(statsSeen) }
        statsSeen += statsRequests.size
        statsRequests.filter { it.status == 200 && it.errorCode == null }.forEach {
            println("(the stats stand-in accepted: " + JSONArray(it.body).let { events -> (0 until events.length()).joinToString { i ->
                events.getJSONObject(i).run { "${getString("type")} channel ${opt("channel_id")} content ${opt("content_id")}" } } } + ")")
        }
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { start(it) }
        task.filter { it.activity.isFinishing }.forEach { finish(it) }
        task.filter { (shadowOf(it.activity) as SystemShadowActivity).recreating }.forEach { recreate(it) }
    }

    /**
     * The activity of [entry] relaunched as the system does on recreate(): stopped while it changes (its view models stay), its state
     * saved, destroyed; a new one of its class, with its intent, gets that state and what it retained, and comes back where it stood.
     * (Robolectric's own recreate() ends waiting for the new window's first frame, which comes only as the clock moves on here.)
     */
    private fun recreate(entry: Entry) {
        val (old, state) = entry.activity to entry.state
        ReflectionHelpers.setField(old, "mChangingConfigurations", true)
        entry.moveTo(CREATED)
        val saved = Bundle().also { entry.controller.saveInstanceState(it) }
        val retained = ReflectionHelpers.callInstanceMethod<Any>(old, "retainNonConfigurationInstances")
        entry.moveTo(DESTROYED)
        entry.controller = ActivityController.of(old.javaClass.getDeclaredConstructor().newInstance(), old.intent)
        ReflectionHelpers.callInstanceMethod<Any>(entry.controller, "attach", ClassParameter.from(Bundle::class.java, null),
            ClassParameter.from(Any::class.java, retained), ClassParameter.from(Configuration::class.java, old.resources.configuration))
        entry.controller.setup(saved)
        entry.state = RESUMED
        entry.moveTo(state)
    }

    private fun start(intent: Intent) {
        // the activity that asked for a result (Activity.startActivityForResult marks it until the system takes the start)
        val requester = task.lastOrNull { ReflectionHelpers.getField(it.activity, "mStartedActivity") }
            ?.also { ReflectionHelpers.setField(it.activity, "mStartedActivity", false) }
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) task.last().let {
            it.moveTo(STARTED)
            asking = it to shadowOf(it.activity).lastRequestedPermission
            return
        }
        val info = intent.resolveActivityInfo(app.packageManager, 0)
        if (info == null || info.packageName != app.packageName) return println("(an activity outside the app: $intent)")
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) task.toList().forEach { it.activity.finish() }
        val below = task.lastOrNull()
        passing()
        below?.moveTo(STARTED)
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup()
        task += Entry(controller, intent, requester)
        below?.moveTo(CREATED)
    }

    /**
     * The system opening [url] in the app as a tapped notification does (NotificationService's intent: ACTION_VIEW, BROWSABLE,
     * the app's package, CLEAR_TOP | SINGLE_TOP; NEW_TASK, as a start from outside an activity), resolved through the manifest:
     * the activity in the task that takes it gets it as its new intent (those above it finish), else it starts on top; a link
     * no activity of the app takes opens nothing.
     */
    private fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val info = intent.resolveActivityInfo(app.packageManager, 0) ?: return println("(no activity of the app takes $url)")
        val at = task.indexOfLast { it.activity.javaClass.name == info.name }
        if (at < 0) return start(intent)
        passing()
        task.drop(at + 1).reversed().forEach { it.activity.finish(); finish(it) }
        task[at].controller.newIntent(intent)
    }

    /** A finishing activity leaves: its result goes to the one that asked, the one below comes to the front. */
    private fun finish(entry: Entry) {
        val top = entry === task.last()
        if (top) passing()
        entry.moveTo(STARTED)
        task.remove(entry)
        entry.requester?.takeIf { it in task }?.let {
            shadowOf(it.activity).receiveResult(entry.intent, shadowOf(entry.activity).resultCode, shadowOf(entry.activity).resultIntent)
        }
        if (top) task.lastOrNull()?.moveTo(RESUMED)
        entry.moveTo(DESTROYED)
    }

    /** The windows of the activity in front: its own, then its dialogs, bottom sheets and pop-ups, the top one last. */
    private fun windows(): List<View> {
        val front = task.lastOrNull()?.activity ?: return emptyList()
        return ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { root ->
            val context = window(root)?.context ?: root.context
            root.visibility == View.VISIBLE && root.isAttachedToWindow &&
                generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } === front
        }
    }

    /** The window of a root view that is a window's decor. */
    private fun window(root: View) = runCatching { ReflectionHelpers.getField<Window>(root, "mWindow") }.getOrNull()

    private fun screen(): String {
        val front = task.lastOrNull()?.activity ?: return "(no activity)"
        return windows().joinToString("\n") { root ->
            val label = if (root === front.window.decorView) "== ${front.javaClass.simpleName}" else {
                val owner = window(root)?.callback as? Dialog ?: root
                val kind = if ("BottomSheet" in owner.javaClass.name) "bottom sheet" else if (owner is Dialog) "dialog" else "pop-up"
                "-- $kind (${owner.javaClass.simpleName})"
            }
            (listOf(label) + items(root).map { "  " + it.line.lines().let { l -> if (l.size > 12) l.take(12) + "  … (${l.size - 12} more lines)" else l }
                .joinToString("\n  ") }).joinToString("\n")
        } + asking?.let { (_, request) ->
            "\n-- system dialog: the app asks for ${request.requestedPermissions.joinToString()}\n" +
                permissionItems().joinToString("\n") { "  " + it.line }
        }.orEmpty()
    }

    /** The permission dialog's answers: the result goes to the activity that asked, which comes back to the front. */
    private fun permissionItems(): List<Item> = asking?.let { (entry, request) ->
        listOf("Allow" to PackageManager.PERMISSION_GRANTED, "Don't allow" to PackageManager.PERMISSION_DENIED).map { (text, result) ->
            Item(listOf(text), "[tap] \"$text\"", {
                asking = null
                if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
                entry.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { result })
                entry.moveTo(RESUMED)
            }, null, null, false, 0f)
        }
    }.orEmpty()

    /** Prints the screen, and the toasts shown since the last print. */
    private fun show() {
        printed = screen()
        println(printed)
        if (ShadowToast.shownToastCount() != toasts) println("toast: ${ShadowToast.getTextOfLatestToast()
            ?: texts(ShadowToast.getLatestToast()?.view).joinToString(" ")}")
        toasts = ShadowToast.shownToastCount()
    }

    /** The texts a toast with its own view (the app's toast card) shows: those of its views. */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Prints the screen in front before it changes, when it shows what was not printed yet. */
    private fun passing() {
        if (task.isNotEmpty() && screen() != printed) show()
    }

    /** The texts of [root]'s views and Compose nodes that are on the screen, in order. */
    private fun items(root: View): List<Item> = mutableListOf<Item>().also { items(root, it) }

    private fun items(view: View, out: MutableList<Item>) {
        if (view.visibility != View.VISIBLE) return
        val before = out.size
        val shown = view.getGlobalVisibleRect(Rect())
        if (view is RootForTest) nodes(view.semanticsOwner.rootSemanticsNode, view, out)
        val texts = listOfNotNull((view as? TextView)?.text?.toString(), view.contentDescription?.toString()).filter { it.isNotBlank() }
        if (texts.isNotEmpty() && shown) out += item(view, texts, null)
        if (view is ViewGroup) for (i in 0 until view.childCount) items(view.getChildAt(i), out)
        // a control that shows no text (a switch, an icon): named by its id, else by its class
        if (out.size == before && shown && view.isClickable && view.isEnabled) {
            out += item(view, emptyList(), view.id.takeIf { it != View.NO_ID && it ushr 24 != 0 }?.let { runCatching { "#" + view.resources.getResourceEntryName(it) }.getOrNull() } ?: unnamed(out, view.javaClass.simpleName))
        }
    }

    private fun item(view: View, texts: List<String>, label: String?): Item {
        val chain = generateSequence(view) { it.parent as? View }
        val click = chain.firstOrNull { it.isClickable && it.isEnabled }
        val longClick = chain.firstOrNull { it.isLongClickable && it.isEnabled }
        val field = view as? EditText
        val shown = listOfNotNull(label, (view as? TextView)?.text?.toString()?.ifBlank { null }?.let { "\"$it\"" },
            field?.hint?.takeIf { field.text.isEmpty() }?.let { "hint \"$it\"" },
            view.contentDescription?.let { "(desc \"$it\")" })
        val marks = listOfNotNull("[tap]".takeIf { click != null }, "[field]".takeIf { field != null },
            (view as? CompoundButton)?.let { if (it.isChecked) "[on]" else "[off]" }, "[selected]".takeIf { view.isSelected })
        return Item(texts + listOfNotNull(label), (marks + shown).joinToString(" "), click?.let { { it.performClick() } },
            longClick?.let { { it.performLongClick() } },
            field?.let { { s -> it.requestFocus(); it.text.replace(it.selectionStart.coerceAtLeast(0), it.selectionEnd.coerceAtLeast(0), s) } },
            view.isFocused, IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height / 2f)
    }

    /** "<kind>", or "<kind N>" for the Nth such control of the window. */
    private fun unnamed(out: List<Item>, kind: String) =
        out.count { item -> item.texts.any { it.startsWith("<$kind") } }.let { if (it == 0) "<$kind>" else "<$kind ${it + 1}>" }

    private fun nodes(node: SemanticsNode, root: View, out: MutableList<Item>) {
        val before = out.size
        val config = node.config
        val field = config.getOrNull(SemanticsProperties.EditableText)?.text
        val texts = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val bounds = node.boundsInWindow
        // within the part of the window that the Compose view shows (a Compose button in a row of views is not at the window's corner)
        val window = Rect()
        val shown = root.getGlobalVisibleRect(window) && bounds.width > 0 && bounds.height > 0 && bounds.left < window.right && bounds.top < window.bottom && bounds.right > window.left && bounds.bottom > window.top
        if ((texts + listOfNotNull(field)).any { it.isNotBlank() } && shown) out += item(node, texts, null)
        node.children.forEach { nodes(it, root, out) }
        // a control that shows no text: named by its test tag, else by its role
        if (out.size == before && shown && config.contains(SemanticsActions.OnClick) && !config.contains(SemanticsProperties.Disabled)) {
            out += item(node, emptyList(), config.getOrNull(SemanticsProperties.TestTag)?.let { "#$it" }
                ?: unnamed(out, config.getOrNull(SemanticsProperties.Role)?.toString() ?: "Button"))
        }
    }

    private fun item(node: SemanticsNode, texts: List<String>, label: String?): Item {
        val config = node.config
        val field = config.getOrNull(SemanticsProperties.EditableText)?.text
        val descs = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val chain = generateSequence(node) { it.parent }.filter { !it.config.contains(SemanticsProperties.Disabled) }
        val click = chain.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        val longClick = chain.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnLongClick)?.action }
        val setText = config.getOrNull(SemanticsActions.SetText)?.action
        val shown = listOfNotNull(label, field?.let { "\"$it\"" }) +
            (texts - descs.toSet()).filter { it.isNotBlank() }.map { "\"$it\"" } + descs.map { "(desc \"$it\")" }
        val marks = listOfNotNull("[tap]".takeIf { click != null }, "[field]".takeIf { setText != null },
            config.getOrNull(SemanticsProperties.ToggleableState)?.let { if (it == ToggleableState.On) "[on]" else "[off]" },
            "[selected]".takeIf { config.getOrNull(SemanticsProperties.Selected) == true })
        return Item(texts + listOfNotNull(field, label), (marks + shown).joinToString(" "), click?.let { { it() } },
            longClick?.let { { it() } },
            setText?.let { set -> { s: String ->
                config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
                config.getOrNull(SemanticsActions.InsertTextAtCursor)?.action?.invoke(AnnotatedString(s))
                    ?: set(AnnotatedString(field.orEmpty() + s))
            } },
            config.getOrNull(SemanticsProperties.Focused) == true, node.boundsInWindow.center.y)
    }
}

/*
 * Moves Bubble objects with Android property animators in one of three layouts chosen by mode.
 * Mode 3 loops fifteen bubbles in five staggered groups of three. Mode 4 runs one-shot animations
 * of slots 5 to 7, chained in random order. Any other mode loops three bubbles up and sideways.
 * prepare must run after mode and baseY are set, because it creates the bubbles and then builds
 * animators that target them. After that, setProgress(0f) starts the current set at most once, and
 * setProgress(1f) cancels it and restores start values through reset, which shares phase with the
 * mode-4 end listener.
 */
package app.bubble

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random

class BubbleAnimator(private val context: Context)  : BaseAnimator() {

    /**
     * Null until prepare, so setBounds, release and reset before then do nothing through the safe
     * calls.
     */
    private var bubbles: Array<Bubble>? = null
    /**
     * Read in parallel with bubbles by index, so it needs at least as many entries as there are
     * bubbles (15, 8 or 3), or get throws.
     */
    private var bubbleImages: Array<out String?>? = null
    /**
     * Holds one set for mode 3 and the default mode, and three sets indexed by phase for mode 4.
     */
    private var animatorSets: Array<AnimatorSet>? = null
    /**
     * Used only in mode 4: 0, 1 and 2 select both the animator set and the slot (5, 6 or 7) being
     * animated.
     */
    private var phase = 0

    /**
     * Read when bubbles and keyframes are built, so a change after prepare only affects reset, not
     * the running paths.
     */
    var baseY = 0f

    /**
     * Must match the value prepare ran with, since reset and startAnimations branch on it again.
     */
    var mode = 1
    /**
     * Starts at 1f, so a first setProgress(1f) is ignored and setProgress(0f) counts as a change.
     */
    private var progress = 1.0f
    /**
     * Keeps startAnimations from starting a set twice; only reset clears it.
     */
    private val started = AtomicBoolean(false)

    override fun release() {
        bubbles?.forEach(Bubble::release)
    }

    /**
     * Bubbles must exist before buildAnimators, because each ObjectAnimator takes its target from
     * the array when it is built.
     */
    override fun prepare() {
        bubbles = createBubbles()
        bubbles?.forEachIndexed { i, b ->
            b.prepare()
            // Applies images that setBubbleImages stored before the bubbles existed.
            b.setImage(bubbleImages?.get(i))
        }
        buildAnimators()
    }

    override fun setBounds(width: Int, height: Int) {
        bubbles?.forEach { it.setBounds(width, height) }
    }

    /**
     * Cancels the running set, puts each animated bubble back to its start values for the mode,
     * then clears started so the next setProgress(0f) can start again.
     */
    fun reset() {
        when (mode) {
            3 -> {
                // Mode 3 has one outer set, and cancelling it stops the nested group sets as well;
                // top, left and scale go back to the createBubbles values.
                animatorSets?.first()?.cancel()
                bubbles?.forEach { b ->
                    b.setTop(baseY)
                    b.setLeft(0f)
                    b.setScale(0.2f)
                }
            }

            4 -> {
                // Only the current phase's set can be running. Its listener sees the cancel and
                // does not chain. phase is kept, so the next start replays the same slot from its
                // restored place.
                animatorSets?.get(phase)?.cancel()
                configureCurrentBubble()
            }

            else -> {
                // Scale is not animated in this mode, so only top and left are restored.
                animatorSets?.first()?.cancel()
                bubbles?.forEach { b ->
                    b.setTop(baseY)
                    b.setLeft(0f)
                }
            }
        }
        started.set(false)
    }

    // Restores the start position and size of the bubble belonging to the current phase
    private fun configureCurrentBubble() {
        // Maps phase 0, 1 and 2 to slots 5, 6 and 7.
        val index = when (phase) {
            0 -> FIRST_SLOT
            1 -> SECOND_SLOT
            else -> THIRD_SLOT
        }

        // These values must match the createBubbles entries for slots 5 to 7, because
        // createBubbleAnimator reads its start keyframes from them. For example, slot 6 goes back
        // to size 0.225, left 0.5 and top 1.3. Scale 1.0 undoes the shrink to 0.
        bubbles?.get(index)?.let { b ->
            when (phase) {
                0 -> {
                    b.setWidth(0.15f)
                    b.setHeight(0.15f)
                    b.setLeft(-0.5f)
                    b.setTop(1.5f)
                    b.setScale(1.0f)
                }

                1 -> {
                    b.setWidth(0.225f)
                    b.setHeight(0.225f)
                    b.setLeft(0.5f)
                    b.setTop(1.3f)
                    b.setScale(1.0f)
                }

                2 -> {
                    b.setWidth(0.2f)
                    b.setHeight(0.2f)
                    b.setLeft(-0.15f)
                    b.setTop(1.1f)
                    b.setScale(1.0f)
                }
            }
        }
    }

    /**
     * Keyframes capture baseY and the current bubble positions now, so prepare must follow any
     * change to them.
     */
    private fun buildAnimators() {
        animatorSets = when (mode) {
            3 -> {
                // Over a 10000 ms loop the bubble rises 0.6 above baseY by 700 ms, 1.2 by 6500 ms
                // and 1.5 at the end.
                val topKeyframe = PropertyValuesHolder.ofKeyframe(
                    "top",
                    Keyframe.ofFloat(0f, baseY),
                    Keyframe.ofFloat(0.07f, baseY + 0.6f),
                    Keyframe.ofFloat(0.65f, baseY + 1.2f),
                    Keyframe.ofFloat(1f, baseY + 1.5f)
                )
                // The middle bubble of each group follows the same path, offset 0.08 further at
                // every keyframe after the start. It has no left holder, so it stays where reset
                // puts it.
                val topKeyframe2 = PropertyValuesHolder.ofKeyframe(
                    "top",
                    Keyframe.ofFloat(0f, baseY),
                    Keyframe.ofFloat(0.07f, baseY + 0.08f + 0.6f),
                    Keyframe.ofFloat(0.65f, baseY + 0.08f + 1.2f),
                    Keyframe.ofFloat(1f, baseY + 0.08f + 1.5f)
                )
                // The two mirrored drifts send the outer bubbles to -0.4 and +0.4, with half of
                // that reached in the first 600 ms.
                val leftKeyframe = PropertyValuesHolder.ofKeyframe(
                    "left",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.06f, -0.2f),
                    Keyframe.ofFloat(1f, -0.4f)
                )
                val leftKeyframe2 = PropertyValuesHolder.ofKeyframe(
                    "left",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.06f, 0.2f),
                    Keyframe.ofFloat(1f, 0.4f)
                )
                // Each bubble grows from 0.2 to full size by 650 ms, then slowly to 1.3.
                val scalePropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
                    "scale",
                    Keyframe.ofFloat(0f, 0.2f),
                    Keyframe.ofFloat(0.065f, 1.0f),
                    Keyframe.ofFloat(1f, 1.3f)
                )
                // The bubble stays opaque until 6500 ms, fades out by 9000 ms and stays invisible
                // until the loop restarts.
                val alphaPropertyValueHolder = PropertyValuesHolder.ofKeyframe(
                    "alpha",
                    Keyframe.ofFloat(0f, 1.0f),
                    Keyframe.ofFloat(0.65f, 1.0f),
                    Keyframe.ofFloat(0.9f, 0.0f),
                    Keyframe.ofFloat(1f, 0.0f)
                )

                // All five group sets are wrapped in one outer set, so reset and startAnimations
                // handle index 0 only.
                arrayOf(AnimatorSet().apply {
                    playTogether(
                        Array(5) { i ->
                            AnimatorSet().apply {
                                // Each group of three bubbles starts at its own offset
                                val s = when (i) {
                                    0 -> 0
                                    1 -> 3
                                    2 -> 6
                                    3 -> 9
                                    4 -> 12
                                    else -> 0
                                }

                                // Group i animates bubbles 3i, 3i+1 and 3i+2. For example, i = 4
                                // uses 12, 13 and 14, the last of the fifteen.
                                val animators = arrayOf<Animator>(
                                    ObjectAnimator.ofPropertyValuesHolder(
                                        bubbles?.get(s),
                                        topKeyframe,
                                        leftKeyframe,
                                        scalePropertyValuesHolder,
                                        alphaPropertyValueHolder
                                    ).apply {
                                        // -1 and 1 are ValueAnimator.INFINITE and RESTART, so each
                                        // bubble jumps back to its start values and loops forever.
                                        repeatCount = -1
                                        repeatMode = 1
                                    },
                                    ObjectAnimator.ofPropertyValuesHolder(
                                        bubbles?.get(s + 1),
                                        topKeyframe2,
                                        scalePropertyValuesHolder,
                                        alphaPropertyValueHolder
                                    ).apply {
                                        repeatCount = -1
                                        repeatMode = 1
                                    },
                                    ObjectAnimator.ofPropertyValuesHolder(
                                        bubbles?.get(s + 2),
                                        topKeyframe,
                                        leftKeyframe2,
                                        scalePropertyValuesHolder,
                                        alphaPropertyValueHolder
                                    ).apply {
                                        repeatCount = -1
                                        repeatMode = 1
                                    }
                                )

                                playTogether(*animators)
                                // A set's duration overrides its children's, so all three bubbles
                                // in the group share a 10000 ms cycle.
                                duration = 10000L
                                // Delays of 0, 2000, 4000, 6000 and 8000 ms apply only to the
                                // first start. After that, the groups keep looping two seconds
                                // apart.
                                startDelay = (2000 * i).toLong()
                            }
                        }.toList()
                    )
                })
            }

            // phase is reset to 0, so the first start animates slot 5. No set repeats; the end
            // listener starts the next one.
            4 -> {
                phase = 0
                arrayOf(
                    createBubbleAnimator(FIRST_SLOT),
                    createBubbleAnimator(SECOND_SLOT),
                    createBubbleAnimator(THIRD_SLOT)
                )
            }

            else -> {
                // Top rises 1.2 above baseY at the midpoint and returns to baseY, so each loop
                // ends where the next one begins.
                val topKeyframe = PropertyValuesHolder.ofKeyframe(
                    "top",
                    Keyframe.ofFloat(0f, baseY),
                    Keyframe.ofFloat(0.5f, baseY + 1.2f),
                    Keyframe.ofFloat(1f, baseY)
                )
                val leftKeyframe1 = PropertyValuesHolder.ofKeyframe(
                    "left",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.5f, -0.8f),
                    Keyframe.ofFloat(1f, 0f)
                )
                // Mirrors leftKeyframe1, swinging to +0.8 at the same midpoint.
                val leftKeyframe2 = PropertyValuesHolder.ofKeyframe(
                    "left",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.5f, 0.8f),
                    Keyframe.ofFloat(1f, 0f)
                )

                // Durations of 6000, 9000 and 8000 ms keep the three bubbles out of step. Bubble 1
                // gets only the top holder, so it moves only vertically.
                arrayOf(AnimatorSet().apply {
                    play(
                        ObjectAnimator.ofPropertyValuesHolder(
                            bubbles?.get(0),
                            topKeyframe,
                            leftKeyframe1
                        ).apply {
                            duration = 6000L
                            repeatCount = -1
                            repeatMode = 1
                        }
                    ).with(
                        ObjectAnimator.ofPropertyValuesHolder(bubbles?.get(1), topKeyframe)
                            .apply {
                                duration = 9000L
                                repeatCount = -1
                                repeatMode = 1
                            }
                    ).with(
                        ObjectAnimator.ofPropertyValuesHolder(
                            bubbles?.get(2),
                            topKeyframe,
                            leftKeyframe2
                        ).apply {
                            duration = 8000L
                            repeatCount = -1
                            repeatMode = 1
                        }
                    )
                })
            }
        }

        // setProgress(0f) may arrive before prepare. Then startAnimations found no sets and only
        // progress was stored, so the start is posted to the main looper and runs after this build
        // finishes.
        if (progress == 0f) {
            Handler(Looper.getMainLooper()).post { startAnimations() }
        }
    }

    private fun createBubbles() = when (mode) {
        3 -> {
            Array(15) { i ->
                Bubble(context).apply {
                    setWidth(0.15f)
                    setHeight(0.15f)
                    setTop(baseY)
                    setScale(0.2f)
                    // The middle bubble of each triple gets speed 0.01. For example, i = 4 gives 5
                    // % 3 = 2, while i = 3 gives 4 % 3 = 1 and speed 0.
                    setSpeed(if ((i + 1) % 3 == 2) 0.01f else 0.0f)
                    setMode(mode)
                    setLooping(true)
                }
            }
        }
        // Eight bubbles are created, but this class's animators move only slots 5, 6 and 7.
        4 -> {
            arrayOf(
                Bubble(context).apply {
                    setWidth(0.11f)
                    setHeight(0.11f)
                    setLeft(-0.6f)
                    setTop(1.1f)
                    setMode(mode)
                },
                Bubble(context).apply {
                    setWidth(0.09f)
                    setHeight(0.09f)
                    setLeft(0.1f)
                    setTop(0.7f)
                    setMode(mode)
                },
                Bubble(context).apply {
                    setWidth(0.12f)
                    setHeight(0.12f)
                    setLeft(0.4f)
                    setTop(0.8f)
                    setMode(mode)
                },
                Bubble(context).apply {
                    setWidth(0.19f)
                    setHeight(0.19f)
                    setSpeed(1.0f)
                    setLeft(-0.3f)
                    setTop(0.4f)
                    setMode(mode)
                },
                Bubble(context).apply {
                    setWidth(0.16f)
                    setHeight(0.16f)
                    setSpeed(1.0f)
                    setLeft(0.6f)
                    setTop(0.1f)
                    setMode(mode)
                },
                Bubble(context).apply {
                    setWidth(0.15f)
                    setHeight(0.15f)
                    setSpeed(0.002f)
                    setLeft(-0.5f)
                    setTop(1.5f)
                    setMode(mode)
                },
                Bubble(context).apply {
                    setWidth(0.225f)
                    setHeight(0.225f)
                    setSpeed(0.001f)
                    setLeft(0.5f)
                    setTop(1.3f)
                    setMode(mode)
                },
                Bubble(context).apply {
                    setWidth(0.2f)
                    setHeight(0.2f)
                    setSpeed(0.002f)
                    setLeft(-0.15f)
                    setTop(1.1f)
                    setMode(mode)
                }
            )
        }
        else ->
            arrayOf(
                Bubble(context).apply {
                    setWidth(0.15f)
                    setTop(baseY)
                    setMode(mode)
                },
                Bubble(context).apply {
                    setWidth(0.15f)
                    setTop(baseY)
                    setMode(mode)
                },
                Bubble(context).apply {
                    setWidth(0.15f)
                    setTop(baseY)
                    setMode(mode)
                }
            )
    }

    /**
     * Builds a 6000 ms one-shot set that moves the bubble from its current top and left to 0 while
     * shrinking it from 1 to 0. A missing bubble starts from 0.
     */
    private fun createBubbleAnimator(i: Int) =
        AnimatorSet().apply {
            val bubble = bubbles?.get(i)

            val topValuesHolder = PropertyValuesHolder.ofKeyframe(
                "top",
                Keyframe.ofFloat(0f, bubble?.getTop() ?: 0f),
                Keyframe.ofFloat(1f, 0.0f)
            )
            val leftValuesHolder = PropertyValuesHolder.ofKeyframe(
                "left",
                Keyframe.ofFloat(0f, bubble?.getLeft() ?: 0f),
                Keyframe.ofFloat(1f, 0.0f)
            )
            val scalePropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
                "scale",
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(1f, 0.0f)
            )
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                bubble,
                topValuesHolder,
                leftValuesHolder,
                scalePropertyValuesHolder
            )
            // On cancel, Android calls onAnimationCancel and then onAnimationEnd. This
            // per-listener flag lets onAnimationEnd tell the two apart.
            animator.addListener(object : Animator.AnimatorListener {

                private var cancelled = false

                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                    cancelled = true
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                // Resets the finished bubble and starts a randomly chosen next one
                override fun onAnimationEnd(animator: Animator) {
                    // A cancelled run ends the chain; reset or release handles the bubble.
                    if (cancelled) {
                        // The flag is cleared so that a later normal end of this set chains again.
                        cancelled = false
                        return
                    }
                    // Must run before phase changes, because configureCurrentBubble picks the slot
                    // from phase.
                    configureCurrentBubble()
                    // The next phase always differs from the current one. From 0 it is 1 or 2, and
                    // from 2 it is 0 or 1. From 1, a draw of 0 or 1 gives 0 and a draw of 2 gives
                    // 2, so 0 comes two times in three.
                    phase = when (phase) {
                        0 -> Random.nextInt(1, 3)
                        1 -> Random.nextInt(0, 3).let {
                            if (it != 1) it else 0
                        }

                        else -> Random.nextInt(0, 2)
                    }
                    // started stays true while the chain continues.
                    animatorSets?.get(phase)?.start()
                }
            })

            play(animator)
            duration = 6000
        }

    /**
     * Stores the images for a later prepare and also applies them to bubbles that already exist.
     */
    fun setBubbleImages(bubbleImg: Array<out String?>) {
        bubbleImages = bubbleImg
        bubbles?.forEachIndexed { i, b ->
            b.setImage(bubbleImages?.get(i))
        }
    }

    /**
     * Repeated values are ignored. Only exact 0f and 1f act; other values are just stored, so a
     * later 0f still counts as a change.
     */
    fun setProgress(p: Float) {
        if (p != progress) {
            progress = p
            if (progress == 0f)
                startAnimations()
            else if (progress == 1f)
                reset()
        }
    }

    /**
     * In mode 4 this starts the set for the current phase: 0 after a build, or the phase reset
     * left behind.
     */
    private fun startAnimations() {
        if (!animatorSets.isNullOrEmpty() && !started.get()) {
            if (mode == 4) {
                animatorSets!![phase].start()
            } else {
                animatorSets!![0].start()
            }
            started.set(true)
        }
    }

    companion object {
        // Indices of the bubbles animated one after another in mode 4
        const val FIRST_SLOT = 5
        const val SECOND_SLOT = 6
        const val THIRD_SLOT = 7
    }
}

/*
 * Java bridge that lets the Kotlin wrappers in q0 reach animation-core's internal transition-state
 * members.
 */
package q0;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TwoWayConverter;

/**
 * Part of the q0.b0_2 stand-in: the internal members of animation-core's InfiniteTransition and its
 * TransitionAnimationState that the decompiled animateValue body reaches (Kotlin may not call them).
 */
final class InfiniteTransitionAccess {
    private InfiniteTransitionAccess() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> InfiniteTransition.TransitionAnimationState<T, ?> newState(InfiniteTransition transition,
            T initialValue, T targetValue, TwoWayConverter<T, ?> typeConverter, AnimationSpec<T> animationSpec) {
        // The label is fixed at "ValueAnimation", animateValue's default, where the library passes
        // the caller's label on.
        return transition.new TransitionAnimationState<T, AnimationVector>(initialValue, targetValue,
                (TwoWayConverter) typeConverter, animationSpec, "ValueAnimation");
    }

    static <T> T initialValue(InfiniteTransition.TransitionAnimationState<T, ?> state) {
        return state.getInitialValue$animation_core_release();
    }

    static <T> T targetValue(InfiniteTransition.TransitionAnimationState<T, ?> state) {
        return state.getTargetValue$animation_core_release();
    }

    static <T> void updateValues(InfiniteTransition.TransitionAnimationState<T, ?> state, T initialValue,
            T targetValue, AnimationSpec<T> animationSpec) {
        state.updateValues$animation_core_release(initialValue, targetValue, animationSpec);
    }

    static void add(InfiniteTransition transition, InfiniteTransition.TransitionAnimationState<?, ?> state) {
        transition.addAnimation$animation_core_release(state);
    }

    static void remove(InfiniteTransition transition, InfiniteTransition.TransitionAnimationState<?, ?> state) {
        transition.removeAnimation$animation_core_release(state);
    }
}

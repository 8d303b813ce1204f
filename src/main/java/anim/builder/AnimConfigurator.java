/*
 * Callback that receives a Context and an AnimBuilder to set options on.
 */
package anim.builder;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AnimConfigurator {
   void configure(@NonNull Context context, @NonNull AnimBuilder builder);
}

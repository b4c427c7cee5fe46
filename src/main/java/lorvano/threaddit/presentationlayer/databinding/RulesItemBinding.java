/*
 * Base binding for the rules_item layout. It holds three text views (description, title and type)
 * and one bindable RuleVo. Storing the rule and rebinding are left to the subclass setRule. The
 * static inflate and bind overloads create or attach an instance. The short forms supply the
 * default component and delegate to the component-taking forms, which pass R.layout.rules_item to
 * ViewDataBinding.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.RuleVo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RulesItemBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView descriptionRuleTxt;

  @NonNull
  public final MaterialTextView titleRuleTxt;

  @NonNull
  public final MaterialTextView typeRuleTxt;

  /**
   * Read by getRule. A subclass writes it in setRule.
   */
  @Bindable
  protected RuleVo mRule;

  /**
   * The three views are assigned once. The local field count is forwarded to ViewDataBinding.
   */
  protected RulesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView descriptionRuleTxt, MaterialTextView titleRuleTxt,
      MaterialTextView typeRuleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionRuleTxt = descriptionRuleTxt;
    this.titleRuleTxt = titleRuleTxt;
    this.typeRuleTxt = typeRuleTxt;
  }

  /**
   * Implementations must store the rule and request a rebind for the text views to reflect it.
   */
  public abstract void setRule(@Nullable RuleVo rule);

  @Nullable
  public RuleVo getRule() {
    return mRule;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static RulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RulesItemBinding>inflateInternal(inflater, R.layout.rules_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static RulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RulesItemBinding>inflateInternal(inflater, R.layout.rules_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from rules_item, using the default component.
   */
  @NonNull
  public static RulesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RulesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RulesItemBinding)bind(component, view, R.layout.rules_item);
  }
}

"""Rewrites support-library names in a class file to their AndroidX names (what Gradle's Jetifier does).
Some served AARs (SmartRefreshLayout 2.x) are still built against android.support.*."""
import struct

MAP = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'), ('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'), ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/animation/', 'androidx/interpolator/view/animation/'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def fix(path):
    if not path.endswith('.class'):
        return
    data = open(path, 'rb').read()
    if b'android/support/' not in data:
        return
    out, i = [data[:10]], 10
    count = struct.unpack('>H', data[8:10])[0]
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            enc = data[i + 3:i + 3 + length]
            for a, b in MAP:
                enc = enc.replace(a.encode(), b.encode())
            out.append(bytes([1]) + struct.pack('>H', len(enc)) + enc)
            i += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    open(path, 'wb').write(b''.join(out))

package unnamed;

import org.jbox2d.common.Vec2;

/**
 * A 3-by-3 matrix. Stored in column-major order.
 */
public class Matrix3 {
   public static final Matrix3 IDENTITY = new Matrix3(new Vec3(1.0f, 0.0f,
         0.0f), new Vec3(0.0f, 1.0f, 0.0f),
         new Vec3(0.0f, 0.0f, 1.0f));

   /**
    * Multiplies a matrix by a Vec3 and stores A * v in "out".
    * 
    * @param A
    * @param v
    * @param out must not be the same object as v
    */
   public static final void multiply(final Matrix3 A,
      final Vec3 v, final Vec3 out) {
      assert (out != v);
      out.x = v.x * A.col0.x + v.y * A.col1.x + v.z * A.col2.x;
      out.y = v.x * A.col0.y + v.y * A.col1.y + v.z * A.col2.y;
      out.z = v.x * A.col0.z + v.y * A.col1.z + v.z * A.col2.z;
   }

   /**
    * Multiplies a Matrix3 by a Vec2 and returns the result in
    * "out". Be wary of aliasing, out shouldn't be the same object as v.
    * 
    * @param m
    * @param v
    * @param out
    */
   public static final void multiplyVector(final Matrix3 m,
      final Vec2 v, final Vec2 out) {
      assert (v != out);
      // Both rows read only v, so the order of writes is free as long as out differs from v.
      out.y = m.col0.y * v.x + m.col1.y * v.y;
      out.x = m.col0.x * v.x + m.col1.x * v.y;
   }

   public final Vec3 col0;

   public final Vec3 col1;

   public final Vec3 col2;

   /**
    * Creates a matrix with new column vectors.
    */
   public Matrix3() {
      this.col0 = new Vec3();
      this.col1 = new Vec3();
      this.col2 = new Vec3();
   }

   /**
    * Construct this matrix using copies of 3 Vec3. These arguments are the
    * column vectors.
    */
   public Matrix3(final Vec3 c1, final Vec3 c2, final Vec3 c3) {
      this.col0 = c1.clone();
      this.col1 = c2.clone();
      this.col2 = c3.clone();
   }

   /**
    * Inverts the upper-left 2x2 part of this matrix into out; the rest of
    * out is set to zero.
    * 
    * @param out
    */
   public void invert(final Matrix3 out) {
      // Uses only the upper-left 2x2 block. For a=2, d=4 and b=c=0, det is 8, so out gets 0.5 and
      // 0.25 on the diagonal.
      final float a = this.col0.x;
      final float b = this.col1.x;
      final float c = this.col0.y;
      final float d = this.col1.y;
      float det = a * d - b * c;
      // A singular block leaves det at 0, so out becomes all zeros instead of dividing by zero.
      if (det != 0.0f) {
         det = 1.0f / det;
      }

      out.col0.x = det * d;
      out.col1.x = -det * b;
      out.col0.z = 0;
      out.col0.y = -det * c;
      out.col1.y = det * a;
      out.col1.z = 0;
      // col2 is zeroed as well, including col2.z, so out is not a full 3x3 inverse.
      out.col2.x = 0;
      out.col2.y = 0;
      out.col2.z = 0;
   }

   /**
    * Solves A * x = b, where b is a Vec3. The result is returned in x_.
    */
   public final void solve(final Vec3 b_, final Vec3 x_) {
      assert (b_ != x_);
      Vec3.cross(this.col1, this.col2, x_);
      float det = Vec3.dot(this.col0, x_);
      if (det != 0.0f) {
         det = 1.0f / det;
      }
      Vec3.cross(this.col1, this.col2, x_);
      final float x = det * Vec3.dot(b_, x_);
      Vec3.cross(b_, this.col2, x_);
      final float y = det * Vec3.dot(this.col0, x_);
      Vec3.cross(this.col1, b_, x_);
      final float z = det * Vec3.dot(this.col0, x_);
      x_.x = x;
      x_.y = y;
      x_.z = z;
   }

   /**
    * Solves A * x = b using the upper-left 2x2 part, where b is a Vec2. The
    * result is returned in x_.
    * 
    * @param b_
    * @param x_
    */
   public final void solveVector(final Vec2 b_, final Vec2 x_) {
      final float a11 = this.col0.x;
      final float a12 = this.col1.x;
      final float a21 = this.col0.y;
      final float a22 = this.col1.y;
      float detInv = a11 * a22 - a12 * a21;
      // A zero determinant yields a zero result.
      if (detInv != 0.0f) {
         detInv = 1.0f / detInv;
      }
      x_.x = detInv * (a22 * b_.x - a12 * b_.y);
      x_.y = detInv * (a11 * b_.y - b_.x * a21);
   }

   /**
    * Computes the inverse of this matrix, treated as symmetric.
    * 
    * @param outInverse The location to put the computed inverse
    */
   public void computeInverse(final Matrix3 outInverse) {
      final float d1 = (this.col1.y * this.col2.z - this.col1.z
            * this.col2.y);
      final float d2 = (this.col1.z * this.col2.x - this.col1.x
            * this.col2.z);
      final float d3 = (this.col1.x * this.col2.y - this.col1.y
            * this.col2.x);
      float determinant = (this.col0.x * d1) + (this.col0.y * d2)
            + (this.col0.z * d3);
      if (determinant != 0.0f) {
         determinant = 1.0f / determinant;
      }

      final float a = this.col0.x;
      final float b = this.col1.x;
      final float c = this.col2.x;
      final float d = this.col1.y;
      final float e = this.col2.y;
      final float f = this.col2.z;

      outInverse.col0.x = ((d * f) - (e * e)) * determinant;
      outInverse.col0.y = ((c * e) - (b * f)) * determinant;
      outInverse.col0.z = ((b * e) - (c * d)) * determinant;

      outInverse.col1.x = outInverse.col0.y;
      outInverse.col1.y = ((a * f) - (c * c)) * determinant;
      outInverse.col1.z = ((c * b) - (e * a)) * determinant;

      outInverse.col2.x = outInverse.col0.z;
      outInverse.col2.y = outInverse.col1.z;
      outInverse.col2.z = ((a * d) - (b * b)) * determinant;
   }

   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      final Matrix3 other = (Matrix3) obj;
      if (this.col0 == null) {
         if (other.col0 != null) {
            return false;
         }
      } else if (!this.col0.equals(other.col0)) {
         return false;
      }
      if (this.col1 == null) {
         if (other.col1 != null) {
            return false;
         }
      } else if (!this.col1.equals(other.col1)) {
         return false;
      }
      if (this.col2 == null) {
         if (other.col2 != null) {
            return false;
         }
      } else if (!this.col2.equals(other.col2)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines the column hashes, which keeps it consistent with equals.
      final int prime = 31;
      int result = 1;
      result = (prime * result)
            + ((this.col0 == null) ? 0 : this.col0.hashCode());
      result = (prime * result)
            + ((this.col1 == null) ? 0 : this.col1.hashCode());
      result = (prime * result)
            + ((this.col2 == null) ? 0 : this.col2.hashCode());
      return result;
   }
}
